/*
 * Lazily reads the inhOccursContextTypes attribute of the production's namedSig local. The
 * signature is taken as is from the Init$423$2 scope's context and is looked up only when the
 * thunk is forced.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InhOccursContextTypesThunk implements Thunk.Evaluable<Object> {

	final Init$423$2 scope;

	InhOccursContextTypesThunk(Init$423$2 scope) {
		this.scope = scope;
	}

	public final Object eval() {
		return ((NNamedSignature)(scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(Init.silver_compiler_translation_java_core_inhOccursContextTypes__ON__silver_compiler_definition_env_NamedSignature);
	}
}
