/*
 * Feeds the length call in InputCountThunk2 with the inputElements attribute of the production's
 * namedSig local. It reads the parent's scope and runs only when length forces the list.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InputElementsArityArg2 implements Thunk.Evaluable<Object> {

	final InputCountThunk2 parent;

	InputElementsArityArg2(InputCountThunk2 parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
