/*
 * Lazily reads the namedInputElements attribute of the production's namedSig local, holding the
 * Init$423$2 scope directly rather than reaching it through a parent thunk.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class NamedInputElementsThunk implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	NamedInputElementsThunk(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((NNamedSignature)(scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
	}
}
