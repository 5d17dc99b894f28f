/*
 * Feeds the length call in InputArityThunk. It reads the inputElements attribute of the
 * production's namedSig local, reaching the shared scope through its parent, and only runs when
 * that length forces the list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InputElementsArityArg implements Thunk.Evaluable<Object> {

	final InputArityThunk parent;

	InputElementsArityArg(InputArityThunk parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
