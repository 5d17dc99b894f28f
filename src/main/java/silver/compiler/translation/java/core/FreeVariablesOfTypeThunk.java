/*
 * Lazily finds the free type variables of a production's type. It takes the namedSig local and
 * reads its typerep. It then decorates that type with the scope's context and a null inherited
 * array, and reads freeVariables from the result.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class FreeVariablesOfTypeThunk implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	FreeVariablesOfTypeThunk(Init$423$2 scope) {
		this.scope = scope;
	}

	/**
	 * The typerep is cast to Decorable and decorated before freeVariables is read from it.
	 */
	public final Object eval() {
		return ((common.Decorable)(((NNamedSignature)(scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignature))).decorate(scope.context, ((common.Lazy[])(null))).synthesized(silver.compiler.definition.type.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_type_Type);
	}
}
