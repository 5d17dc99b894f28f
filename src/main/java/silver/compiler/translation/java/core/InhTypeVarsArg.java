/*
 * Supplies the first argument of the makeInhOccursContextAccess partial application: the
 * freeVariables attribute read straight from the production's namedSig. FreeVariablesOfTypeThunk
 * instead reads it from a decorated typerep.
 */
package silver.compiler.translation.java.core;

import common.Thunk;

import silver.compiler.definition.env.NNamedSignature;

class InhTypeVarsArg implements Thunk.Evaluable<Object> {

	final InhOccursContextAccessArgs parent;

	InhTypeVarsArg(InhOccursContextAccessArgs parent) {
		this.parent = parent;
	}

	public final Object eval() {
		return ((NNamedSignature)(parent.scope.context.localAsIs(silver.compiler.definition.core.Init.silver_compiler_definition_core_namedSig__ON__silver_compiler_definition_core_productionDcl))).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature);
	}
}
