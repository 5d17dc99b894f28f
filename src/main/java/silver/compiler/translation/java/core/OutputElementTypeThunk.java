/*
 * Lazily finds the type of a production's output. It reads outputElement from the namedSig local
 * and decorates it with the scope's context and a null inherited array, then reads typerep.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class OutputElementTypeThunk implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	OutputElementTypeThunk(Init$423$2 scope) {
		this.scope = scope;
	}

	/**
	 * Does the same work as OutputElementTypeArg, but holds the scope directly instead of walking
	 * up through parent thunks.
	 */
	public final Object eval() {
		return ((common.Decorable)(((NNamedSignature)(scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))).decorate(scope.context, ((common.Lazy[])(null))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement);
	}
}
