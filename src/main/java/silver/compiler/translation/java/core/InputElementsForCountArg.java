package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InputElementsForCountArg implements Thunk.Evaluable<Object> {

	final ChildCountArg parent;

	InputElementsForCountArg(ChildCountArg parent) {
		this.parent = parent;
	}

	public final Object eval() {
		// Walks three parents back to the Init$423$2. Changing the thunk nesting means changing
		// this chain too.
		return ((NNamedSignature)(parent.parent.parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
